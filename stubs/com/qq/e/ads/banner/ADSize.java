// Stand-in for the GDT ad SDK's banner size (an ad service that is not here).
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
