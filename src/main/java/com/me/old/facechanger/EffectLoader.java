/*
 * Maps an effect number to a newly built GPUImage filter and hands it to the given listener on the
 * caller's thread, before load returns. No state is kept, so each call builds a fresh filter and a
 * later call never alters a filter handed out earlier.
 */
package com.me.old.facechanger;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Builds the GPUImage filter of effect tile i (1 to 23), each of its own class, and hands it to
 * the listener. Effects 18 to 21 are the ones FilterAdjuster sets the strength of. Any other i
 * hands on nothing.
 */
public final class EffectLoader
{

    /**
     * Private constructor: the class is used only through its static method.
     */
    private EffectLoader()
    {
    }

    public static void load(int i, Context context, FilterResultListener listener)
    {
        GPUImageFilter filter;
        switch(i)
        {
        // The case numbers are the effect numbers callers pass; moving a filter to another case
        // changes which effect shows it.
        case 1: filter = new GPUImageSepiaFilter(); break;
        case 2: filter = new GPUImageGrayscaleFilter(); break;
        case 3: filter = new GPUImageColorInvertFilter(); break;
        case 4: filter = new GPUImageSketchFilter(); break;
        case 5: filter = new GPUImageToonFilter(); break;
        case 6: filter = new GPUImageEmbossFilter(); break;
        case 7: filter = new GPUImagePosterizeFilter(); break;
        case 8: filter = new GPUImageKuwaharaFilter(); break;
        case 9: filter = new GPUImageCGAColorspaceFilter(); break;
        case 10: filter = new GPUImageCrosshatchFilter(); break;
        case 11: filter = new GPUImageHazeFilter(); break;
        case 12: filter = new GPUImageMonochromeFilter(); break;
        case 13: filter = new GPUImageFalseColorFilter(); break;
        case 14: filter = new GPUImageSwirlFilter(); break;
        case 15: filter = new GPUImageVignetteFilter(); break;
        case 16: filter = new GPUImageSobelEdgeDetection(); break;
        case 17: filter = new GPUImagePixelationFilter(); break;
        // FilterAdjuster recognises the filters of cases 18 to 21 by class, not by number, so
        // their numbers can change as long as the classes stay.
        case 18: filter = new GPUImageContrastFilter(); break;
        case 19: filter = new GPUImageBrightnessFilter(); break;
        case 20: filter = new GPUImageSaturationFilter(); break;
        case 21: filter = new GPUImageGammaFilter(); break;
        case 22: filter = new GPUImageSmoothToonFilter(); break;
        case 23: filter = new GPUImageBulgeDistortionFilter(); break;
        // 0, negatives and anything above 23 return without calling the listener at all.
        default: return;
        }
        // Reached only with a non-null filter, since every valid case assigns one.
        listener.onFilterSelected(filter);
    }
}
