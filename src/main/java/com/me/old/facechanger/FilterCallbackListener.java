/*
 * Passes a filter chosen in Effect_gallery_Activity to switchFilter, then asks gpuImage to render
 * again so the new filter shows at once.
 */
package com.me.old.facechanger;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

final class FilterCallbackListener
    implements FilterResultListener
{

    final Effect_gallery_Activity activity;

    FilterCallbackListener(Effect_gallery_Activity effect_gallery_activity)
    {
        activity = effect_gallery_activity;
    }

    @Override
    public final void onFilterSelected(GPUImageFilter filter)
    {
        activity.switchFilter(filter);
        activity.gpuImage.requestRender();
    }
}
