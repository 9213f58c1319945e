/*
 * Volley success callback tied to a Start_Activity; onResponse ignores the reply, so a finished
 * request changes nothing on screen.
 */
package com.me.old.facechanger;

import com.android.volley.Response;

final class EmptyResponseListener
    implements Response.Listener
{

    final Start_Activity activity;

    EmptyResponseListener(Start_Activity start_activity)
    {
        activity = start_activity;
    }

    @Override
    public final void onResponse(Object obj)
    {
    }
}
