// Stand-in for Chromium's support-library boundary interface of the same name (no members used).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
