// Stand-in for the ad SDK's internal drawing settings that aek paints for.
package com.facebook.ads.internal;

class sl {
}
