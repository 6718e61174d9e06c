// Stand-in for a small utility class merged into the ads package: string joining and an SVG path
// data parser (as AndroidX PathParser does).
package com.google.android.gms.internal.ads;

import android.graphics.Path;

public final class G6 {

    public static String l(String text, int value) {
        return text + value;
    }

    /**
     * Appends SVG path data to path. Supports M, L, H, V, C, S, Q, T and Z in absolute and
     * relative (lowercase) form; pairs after a move are lines, and numbers may run together
     * ("-1.5.5" is -1.5 and .5).
     */
    public static void n(Path path, String data) {
        float[] numbers = new float[data.length()];
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char previous = ' ';
        int i = 0;
        int length = data.length();
        while (i < length) {
            char command = data.charAt(i);
            if (!Character.isLetter(command)) {
                i++;
                continue;
            }
            // Read the numbers up to the next command.
            int count = 0;
            int j = i + 1;
            while (j < length && !Character.isLetter(data.charAt(j)) || j < length && (data.charAt(j) == 'e' || data.charAt(j) == 'E')) {
                char c = data.charAt(j);
                if (c == '-' || c == '.' || Character.isDigit(c)) {
                    int end = numberEnd(data, j);
                    numbers[count++] = Float.parseFloat(data.substring(j, end));
                    j = end;
                } else {
                    j++;
                }
            }
            boolean relative = Character.isLowerCase(command);
            char upper = Character.toUpperCase(command);
            int step = upper == 'H' || upper == 'V' ? 1 : upper == 'C' ? 6 : upper == 'S' || upper == 'Q' ? 4 : upper == 'Z' ? 0 : 2;
            int k = 0;
            do {
                float dx = relative ? x : 0;
                float dy = relative ? y : 0;
                switch (upper) {
                    case 'M':
                        if (k == 0) {
                            x = numbers[k] + dx;
                            y = numbers[k + 1] + dy;
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            x = numbers[k] + dx;
                            y = numbers[k + 1] + dy;
                            path.lineTo(x, y);
                        }
                        break;
                    case 'L':
                        x = numbers[k] + dx;
                        y = numbers[k + 1] + dy;
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = numbers[k] + dx;
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = numbers[k] + dy;
                        path.lineTo(x, y);
                        break;
                    case 'C':
                        path.cubicTo(numbers[k] + dx, numbers[k + 1] + dy, numbers[k + 2] + dx, numbers[k + 3] + dy,
                                numbers[k + 4] + dx, numbers[k + 5] + dy);
                        ctrlX = numbers[k + 2] + dx;
                        ctrlY = numbers[k + 3] + dy;
                        x = numbers[k + 4] + dx;
                        y = numbers[k + 5] + dy;
                        break;
                    case 'S': {
                        // The first control point mirrors the previous curve's second one.
                        boolean smooth = "CcSs".indexOf(previous) >= 0;
                        float c1x = smooth ? 2 * x - ctrlX : x;
                        float c1y = smooth ? 2 * y - ctrlY : y;
                        path.cubicTo(c1x, c1y, numbers[k] + dx, numbers[k + 1] + dy, numbers[k + 2] + dx, numbers[k + 3] + dy);
                        ctrlX = numbers[k] + dx;
                        ctrlY = numbers[k + 1] + dy;
                        x = numbers[k + 2] + dx;
                        y = numbers[k + 3] + dy;
                        break;
                    }
                    case 'Q':
                        path.quadTo(numbers[k] + dx, numbers[k + 1] + dy, numbers[k + 2] + dx, numbers[k + 3] + dy);
                        ctrlX = numbers[k] + dx;
                        ctrlY = numbers[k + 1] + dy;
                        x = numbers[k + 2] + dx;
                        y = numbers[k + 3] + dy;
                        break;
                    case 'T': {
                        boolean smooth = "QqTt".indexOf(previous) >= 0;
                        ctrlX = smooth ? 2 * x - ctrlX : x;
                        ctrlY = smooth ? 2 * y - ctrlY : y;
                        x = numbers[k] + dx;
                        y = numbers[k + 1] + dy;
                        path.quadTo(ctrlX, ctrlY, x, y);
                        break;
                    }
                    case 'Z':
                        path.close();
                        x = startX;
                        y = startY;
                        path.moveTo(x, y);
                        break;
                    default:
                        // Arc commands A and a end here with an exception, whereas AndroidX
                        // PathParser draws arcs as curves.
                        throw new IllegalArgumentException("Unsupported path command " + command);
                }
                previous = command;
                k += step;
            } while (step > 0 && k + step <= count);
            i = j;
        }
    }

    // Where the number starting at start ends: a second sign or decimal point starts a new one.
    private static int numberEnd(String data, int start) {
        boolean dot = false;
        boolean exponent = false;
        int i = start;
        if (data.charAt(i) == '-' || data.charAt(i) == '+') {
            i++;
        }
        for (; i < data.length(); i++) {
            char c = data.charAt(i);
            if (Character.isDigit(c)) {
                continue;
            }
            if (c == '.' && !dot && !exponent) {
                dot = true;
            } else if ((c == 'e' || c == 'E') && !exponent) {
                exponent = true;
                if (i + 1 < data.length() && (data.charAt(i + 1) == '-' || data.charAt(i + 1) == '+')) {
                    i++;
                }
            } else {
                break;
            }
        }
        return i;
    }
}
