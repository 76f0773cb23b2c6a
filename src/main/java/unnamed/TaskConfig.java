/*
 * Declares a task configuration with a builder for a timeout and an optional tag, plus applyTo;
 * every method here throws NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TaskConfig {
    public static final class Builder {
        public TaskConfig build() {
            throw null;
        }

        public Builder setTimeout(long timeout) {
            throw null;
        }

        public Builder setTag(@Nullable String tag) {
            throw null;
        }
    }

    public Task applyTo(Task input) {
        throw null;
    }
}
