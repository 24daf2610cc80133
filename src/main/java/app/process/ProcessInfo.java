package app.process;

import android.content.Context;
import android.os.Process;

public final class ProcessInfo {

  public final Context context;

  // Builds a UID/PID description; the result is not used.
  static {
    String msg1 = "UID: [" + Process.myUid() + "]" + "  PID: [" + Process.myPid() + "] ";
    String msg2 = "SplitInstallInfoProvider";
    if (msg2.length() != 0) {
      msg1.concat(msg2);
    } else {
      msg1 = new String(msg1);
    }
  }

  /**
   * Only the context is stored; the getPackageName() result is discarded.
   */
  public ProcessInfo(Context context) {
    this.context = context;
    context.getPackageName();
  }

}
