/*
 * Holds nine animatable transform properties, each of which may be null, set once in the
 * constructor and read back through getters. The no-argument constructor leaves every property
 * null. As a content model it produces no drawable content, because toContent returns null for any
 * layer. Its values leave the class through buildContent, which passes the whole object to a new
 * ImageSaver.
 */
package animation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import content.Content;
import keyframe.ImageSaver;
import layer.BaseLayer;
import model.ContentModel;

/**
 * Optional animatable properties of a transform; any of them may be null.
 */
public class TransformData implements ContentModel {

    @Nullable
    public final PointKeyframeValue pointKeyframes;
    /**
     * Typed as the general AnimatableValue rather than PointKeyframeValue, so any point-valued
     * animatable can serve as the anchor.
     */
    @Nullable
    public final AnimatableValue<PointF, PointF> anchor;
    @Nullable
    public final GradientColorValue gradient;
    @Nullable
    public final AnimatableFloatValue opacity;
    @Nullable
    public final ShapeDataValue shape;
    @Nullable
    public final AnimatableFloatValue rotation;
    @Nullable
    public final AnimatableFloatValue scale;
    @Nullable
    public final AnimatableFloatValue skew;
    @Nullable
    public final AnimatableFloatValue skewAngle;

    public TransformData() {
        // Passes null for all nine properties in constructor order, so every getter of a default
        // instance returns null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, without checks or copies; several parameters share the type
     * AnimatableFloatValue, so swapped arguments still compile and must be kept in this order by
     * callers.
     */
    public TransformData(@Nullable PointKeyframeValue pointKeyframes,
                         @Nullable AnimatableValue<PointF, PointF> anchor,
                         @Nullable GradientColorValue gradient,
                         @Nullable AnimatableFloatValue opacity,
                         @Nullable ShapeDataValue shape,
                         @Nullable AnimatableFloatValue rotation,
                         @Nullable AnimatableFloatValue scale,
                         @Nullable AnimatableFloatValue skew,
                         @Nullable AnimatableFloatValue skewAngle) {

        this.pointKeyframes = pointKeyframes;
        this.anchor = anchor;
        this.gradient = gradient;
        this.opacity = opacity;
        this.shape = shape;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Nullable
    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        // Returns null for every layer, so this model adds no Content when a layer is built from
        // it.
        return null;
    }

    public ImageSaver buildContent() {
        // Each call creates a new ImageSaver bound to this same instance.
        return new ImageSaver(this);
    }

    @Nullable
    public PointKeyframeValue getPointKeyframes() {
        return pointKeyframes;
    }

    @Nullable
    public AnimatableFloatValue getScale() {
        return scale;
    }

    @Nullable
    public ShapeDataValue getShape() {
        return shape;
    }

    @Nullable
    public AnimatableValue<PointF, PointF> getAnchor() {
        return anchor;
    }

    @Nullable
    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    @Nullable
    public GradientColorValue getGradient() {
        return gradient;
    }

    @Nullable
    public AnimatableFloatValue getSkew() {
        return skew;
    }

    @Nullable
    public AnimatableFloatValue getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public AnimatableFloatValue getRotation() {
        return rotation;
    }
}
