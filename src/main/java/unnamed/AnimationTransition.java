package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements ImageTarget<R> {
  public final AnimationFactory animationFactory;

  public AnimationTransition(AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  @Override
  public boolean transition(R data, TargetView adapter) {
    View view = adapter.getView();
    if (view != null) {
      view.clearAnimation();
      view.startAnimation(animationFactory.createAnimation(view.getContext()));
    }
    return false;
  }

  /**
   * A simple interface for building animations to be run on a View as transitions.
   */
  public interface AnimationFactory {

    /**
     * Constructs and returns a new animation to run on an {@link View}.
     *
     * @param context A context to use to load any necessary resources.
     */
    Animation createAnimation(Context context);
  }
}
