/*
 * Alternates characters from two strings into one result, taking the first string's character at
 * each index first.
 */
package app.collect.util;

public abstract class StringInterleaver {
    public static String interleave(String str1, String str2) {
        // str1 must be as long as str2 or exactly one longer. For example, "ace" and "bd" give
        // "abcde", while "ab" with "abc" throws.
        if(str1.length() - str2.length() < 0 || str1.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(str1.length() + str2.length());
        for(int i = 0; i < str1.length(); ++i) {
            stringBuilder.append(str1.charAt(i));
            if(str2.length() > i) {
                stringBuilder.append(str2.charAt(i));
            }
        }
        return stringBuilder.toString();
    }
}
