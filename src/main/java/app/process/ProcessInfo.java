/*
 * Holds an application Context and reads its package name during construction.
 */
package app.process;

import android.content.Context;

public final class ProcessInfo {

  public final Context context;

  public ProcessInfo(Context context) {
    this.context = context;
    context.getPackageName();
  }

}
