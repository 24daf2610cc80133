// Stands in for a shrunk library internal that owns a popup-menu listener.
package pg;

import androidx.appcompat.widget.PopupMenu;

public class b_2 {
    public a_2 d;

    public interface a_2 {
        void a(PopupMenu menu);

        void b();
    }
}
