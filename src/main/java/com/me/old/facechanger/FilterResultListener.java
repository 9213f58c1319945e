/*
 * Callback that EffectLoader.load calls once per valid effect number with the filter it built.
 */
package com.me.old.facechanger;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Receives the filter that EffectLoader built for the chosen effect.
 */
public interface FilterResultListener
{

    public abstract void onFilterSelected(GPUImageFilter filter);
}
