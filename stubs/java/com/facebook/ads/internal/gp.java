// Stand-in for the ad SDK's internal player event base type.
package com.facebook.ads.internal;

class gp {
}
