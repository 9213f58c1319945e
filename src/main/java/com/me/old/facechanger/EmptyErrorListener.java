/*
 * Volley error callback tied to a Start_Activity; onErrorResponse does nothing, so a failed
 * request has no visible effect.
 */
package com.me.old.facechanger;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmptyErrorListener
    implements Response.ErrorListener
{

    final Start_Activity activity;

    EmptyErrorListener(Start_Activity start_activity)
    {
        activity = start_activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
    }
}
