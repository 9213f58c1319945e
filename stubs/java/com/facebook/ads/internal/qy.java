// Stand-in for one of the ad SDK's internal player events.
package com.facebook.ads.internal;

class qy extends gp {
}
