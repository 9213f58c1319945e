/*
 * Volley POST that marks an image as liked: getParams sends img_id with the given id and status
 * with "like", and Volley form-encodes them as the body.
 */
package com.me.old.facechanger;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LikeRequest extends StringRequest
{

    final Start_Activity activity;
    final String id;

    LikeRequest(Start_Activity start_activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String imageId)
    {
        super(Method.POST, url, listener, errorListener);
        activity = start_activity;
        id = imageId;
    }

    @Override
    public final Map getParams()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("img_id", id);
        hashmap.put("status", "like");
        return hashmap;
    }
}
