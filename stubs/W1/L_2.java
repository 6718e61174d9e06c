// Stand-in for the User Messaging Platform's internal error: a() gives its FormError.
package W1;

import consentapi.FormError;

public final class L_2 {
    public final String message;
    public final int code;

    public L_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
