/*
 * Turns a 0..100 value into the parameter of one of four filter types by linear mapping, and does
 * nothing for any other filter.
 */
package com.me.old.facechanger;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Sets the strength of the wrapped filter from a seek bar value of 0 to 100. Only the filters of
 * effects 18 to 21 have one; 50 leaves the picture as it is. Other filters ignore it.
 */
public final class FilterAdjuster
{

    private final GPUImageFilter filter;

    public FilterAdjuster(GPUImageFilter filter)
    {
        this.filter = filter;
    }

    public final void adjust(int percentage)
    {
        // Checked by class in order; the first match sets its single parameter and the rest are
        // skipped.
        if(filter instanceof GPUImageContrastFilter)
            ((GPUImageContrastFilter)filter).setContrast(range(percentage, 0.0F, 2.0F));
        else if(filter instanceof GPUImageBrightnessFilter)
            ((GPUImageBrightnessFilter)filter).setBrightness(range(percentage, -1.0F, 1.0F));
        else if(filter instanceof GPUImageSaturationFilter)
            ((GPUImageSaturationFilter)filter).setSaturation(range(percentage, 0.0F, 2.0F));
        else if(filter instanceof GPUImageGammaFilter)
            ((GPUImageGammaFilter)filter).setGamma(range(percentage, 0.0F, 2.0F));
    }

    /**
     * Maps 0..100 onto start..end, e.g. 25 onto -1..1 gives -0.5.
     */
    private static float range(int percentage, float start, float end)
    {
        // The value is not clamped: 120 on 0..2 gives 2.4 and -10 gives -0.2.
        return ((end - start) * (float)percentage) / 100.0F + start;
    }
}
