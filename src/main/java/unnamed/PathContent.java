/*
 * Provides a shape's animated path to a drawable and caches the built Path until something changes
 * it. Changes to the path animation or to a registered trim content call onValueChanged, which
 * marks the cache stale and invalidates the drawable. The next getPath then rebuilds the path from
 * the current animation value and applies the trim modifiers.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathContent implements PathProvider, ValueAnimation.Listener {
    public final String name;
    public final boolean hidden;
    public final AnimatedDrawable drawable;
    public final Path path = new Path();
    //path 값을 내는 애니메이션
    public final ValueAnimation<?, Path> animation;
    public PathLayers pathModifiers = new PathLayers();

    public boolean pathValid;

    public PathContent(AnimatedDrawable drawable, BaseLayer layer, ShapeModel shapeModel) {
        this.name = shapeModel.getName();
        this.hidden = shapeModel.isHidden();
        this.drawable = drawable;
        animation = shapeModel.getShapePath().createAnimation();
        layer.addAnimation(animation);
        animation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    //동시에 적용되는 trim만 path modifier로 등록한다.
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (!(content instanceof TrimContent)) {
                continue;
            }
            TrimContent trimContent = (TrimContent) content;
            if (trimContent.getType() == TrimPathModel.Type.SIMULTANEOUSLY) {
                (pathModifiers).addLayer(trimContent);
                // Listening to the trim means its changes also cause the path to be rebuilt on the
                // next getPath.
                trimContent.addListener(this);
            }
        }
    }

    public final void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return (path);
        }

        path.reset();

        // A hidden shape gets the path that was just reset, marked valid, so later calls return it
        // without rebuilding.
        if (hidden) {
            pathValid = true;
            return (path);
        }

        path.set(animation.getValue());
        // The fill type is set after copying the animation value so that it stays EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);

        //path modifier들을 path에 적용한다.
        pathModifiers.drawAll(path);

        pathValid = true;
        return (path);
    }
}
