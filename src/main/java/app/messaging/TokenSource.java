/*
 * Declares a token source with a nullable immediate getter, an asynchronous fetch returning a
 * Task, and deletion.
 */
package app.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

/**
 * Represents a source of tokens.
 */
public interface TokenSource {

    @Nullable
    String getToken();

    @NonNull
    Task<String> fetchToken();

    void deleteToken();

}
