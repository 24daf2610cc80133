package common;

import java.io.Serializable;

/**
 * One breach or paste row of the e-mail checker. It travels between screens as an Intent extra.
 */
public class Breach implements Serializable {
    public String title;
    public String date;
    public String description;
    public String logoPath;
    public boolean expanded;
}
