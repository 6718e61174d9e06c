// Stand-in for the User Messaging Platform's internal error: report() gives its FormError.
package consent;

import consentapi.FormError;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError report() {
        return new FormError(code, message);
    }
}
