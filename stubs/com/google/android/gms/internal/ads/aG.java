// Stand-in for the media codec list interface of the ads SDK's bundled player.
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface aG {
    MediaCodecInfo B(int index);

    int a_3();

    boolean b();

    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean g(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
