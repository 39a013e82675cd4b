/*
 * Combines the paths of the contents that precede it in a content list into one path, either by
 * concatenating them or by an Android Path boolean operation picked by the merge mode.
 * absorbContent must run first: it moves the earlier path contents out of the list into children,
 * nearest first. getPath then rebuilds the shared result path from those children on every call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements PathContent, GreedyContent {
    /**
     * The three paths are reused across calls; getPath returns resultPath itself, so a caller's
     * copy is overwritten by the next call.
     */
    public final Path firstPath = new Path();
    public final Path secondPath = new Path();
    public final Path resultPath = new Path();
    public final String name;
    public final MergePaths mergeConfig;
    /**
     * Filled by absorbContent in reverse list order: index 0 is the content just before this one,
     * the last index the earliest.
     */
    public final List<PathContent> children = new ArrayList<>();

    public MergePathsContent(MergePaths mergePaths) {
        // Path.op only exists from API 19, so boolean merge modes cannot work below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        name = mergePaths.getName();
        mergeConfig = mergePaths;
    }

    @Override
    public void setContents(List<Content> trimPaths, List<Content> contentsAfterThis) {
        // Passes the same lists to every absorbed child.
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setContents(trimPaths, contentsAfterThis);
        }
    }

    @Override
    public void absorbContent(ListIterator<Content> contentIterator) {
        // Walk up the list to find ourself.
        while (contentIterator.hasPrevious() && contentIterator.previous() != this) {
            // Do nothing.
        }

        // Walk up from us to get all of the content that comes before
        while (contentIterator.hasPrevious()) {
            Content content = contentIterator.previous();
            // Non-path contents stay in the list; each path content is removed so it is drawn only
            // through this merge.
            if (content instanceof PathContent) {
                children.add((PathContent) content);
                contentIterator.remove();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void applyBooleanOp(Path.Op op) {
        firstPath.reset();
        secondPath.reset();
        // Index 0 is skipped here; for children [C, B, A] firstPath collects A then B, with group
        // members added in reverse after applying the group matrix.
        for (int i = children.size() - 1; i >= 1; i--) {
            PathContent content = children.get(i);
            if (content instanceof ContentGroup) {
                ContentGroup group = (ContentGroup) content;
                List<PathContent> paths = group.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    path.transform(group.getTransformationMatrix());
                    firstPath.addPath(path);
                }
            } else {
                firstPath.addPath(content.getPath());
            }
        }
        // Needs at least one child, else get(0) throws IndexOutOfBoundsException.
        PathContent lastContent = children.get(0);
        if (lastContent instanceof ContentGroup) {
            ContentGroup group = (ContentGroup) lastContent;
            List<PathContent> paths = group.getPathList();
            for (int i = 0; i < paths.size(); i++) {
                Path path = paths.get(i).getPath();
                path.transform(group.getTransformationMatrix());
                secondPath.addPath(path);
            }
        } else {
            // A plain path is copied with set, while a group's members are transformed and
            // appended in forward order.
            secondPath.set(lastContent.getPath());
        }

        // Second path is the left operand, so with children [C, B, A] SUBTRACT, via
        // REVERSE_DIFFERENCE, yields A and B minus C.
        resultPath.op(secondPath, firstPath, op);
    }

    @Override
    public Path getPath() {
        // Reset first so neither the previous result nor a hidden state leaks; hidden or unknown
        // modes return an empty path.
        resultPath.reset();

        if (mergeConfig.isHidden()) {
            return resultPath;
        }

        switch (mergeConfig.getMode()) {
            case MERGE:
                addChildPaths();
                break;
            case ADD:
                applyBooleanOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyBooleanOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyBooleanOp(Path.Op.XOR);
                break;
            default:
                return resultPath;
        }

        return resultPath;
    }

    /**
     * Appends each child path in children order with no boolean operation, so overlaps are kept.
     */
    public final void addChildPaths() {
        for (int i = 0; i < children.size(); i++) {
            resultPath.addPath(children.get(i).getPath());
        }
    }
}
