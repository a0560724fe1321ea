/*
 * Wraps a list of point keyframes as an animatable value and chooses the animation that drives it:
 * a point animation when the first keyframe is static, a path animation otherwise.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public class PointKeyframeValue implements AnimatableValue<PointF, PointF> {

    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides the animation type; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        } else {
            return new PathKeyframeAnimation(keyframes);
        }
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Counts as static only with exactly one keyframe that is itself static; a single moving
        // keyframe or several keyframes count as animated.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
