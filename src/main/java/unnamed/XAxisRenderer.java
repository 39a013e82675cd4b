/*
 * Draws a chart axis whose entries are laid out horizontally: labels, the axis line, the zero
 * line, grid lines and limit lines. It also computes the visible value range. Entry values are
 * mapped to pixels through the transformer into a reused position buffer, and lines and labels are
 * then placed against the viewport handler's content rectangle. The LEFT dependency puts the axis
 * line and labels at the content top; any other dependency puts them at the bottom. Paths and the
 * float buffer are fields reused across draws and reset before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class XAxisRenderer extends BaseAxisRenderer {
    /**
     * Reused by drawZeroLine and reset before each use.
     */
    public Path pathBuffer = new Path();
    /**
     * Reused by renderLimitLines and reset before and after each line.
     */
    public Path linePath = new Path();

    /**
     * Holds x1, y1, x2, y2 for one limit line at a time. After transforming, the y slots are
     * overwritten with the content top and bottom.
     */
    public float[] valueBuffer = new float[4];

    public XAxisRenderer(MatrixZoomState viewPortHandler, ChartAxis XAxis, ValueTransformer trans) {
        super(viewPortHandler, XAxis, trans);

        // Every limit line label sets its own alignment before drawing, so this is only the
        // starting value.
        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        float minX = min;
        float maxX = max;

        // When the content is taller than 10 px and the chart is zoomed in on x, the visible range
        // comes from the values at the content's left and right edges, not from min and max.
        if (viewPortHandler.contentHeight() > 10f && !viewPortHandler.isFullyZoomedOutX()) {
            DoublePoint p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            DoublePoint p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler.contentTop());

            // An inverted axis swaps the ends, so minX takes the value at the right edge.
            if (!inverted) {
                minX = (float) p1.x;
                maxX = (float) p2.x;
            } else {
                minX = (float) p2.x;
                maxX = (float) p1.x;
            }

            // Both points are returned through recycleInstance and are not used after this.
            DoublePoint.recycleInstance(p1);
            DoublePoint.recycleInstance(p2);
        }

        computeAxisValues(minX, maxX);
    }

    @Override
    public void drawYLabels(Canvas canvas, float x, float[] anchor, float align) {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        int from = axis.isDrawBottomLabelEntryEnabled() ? 0 : 1;
        int to = axis.isDrawTopLabelEntryEnabled() ? axis.entryCount : axis.entryCount - 1;

        for (int i = from; i < to; i++) {
            canvas.drawText(axis.getFormattedLabel(i), anchor[i * 2], x - align, labelPaint);
        }
    }

    @Override
    public void drawZeroLine(Canvas canvas) {

        // The clip is widened left and right by the zero line width, so a line at the content edge
        // is not cut in half.
        int clipRestoreCount = canvas.save();

        zeroLineClippingRect.set(viewPortHandler.getContentRect());
        zeroLineClippingRect.inset(-axis.getZeroLineWidth(), 0.f);
        canvas.clipRect(zeroLineClippingRect);

        // Pixel position of value 0. The line is drawn one pixel left of it and spans the content
        // top to bottom.
        DoublePoint pos = transformer.getPixelForValues(0f, 0f);

        gridPaint.setColor(axis.getZeroLineColor());
        gridPaint.setStrokeWidth(axis.getZeroLineWidth());

        Path gridLinePath = pathBuffer;
        gridLinePath.reset();

        gridLinePath.moveTo((float) (pos.x) - 1, viewPortHandler.contentTop());
        gridLinePath.lineTo((float) (pos.x) - 1, viewPortHandler.contentBottom());

        canvas.drawPath(gridLinePath, gridPaint);

        // Restores the canvas state saved above, dropping this clip for later drawing.
        canvas.restoreToCount(clipRestoreCount);
    }

    @Override
    public RectF getGridClippingRect() {
        // Same widening as for the zero line, using the grid line width.
        gridClippingRect.set(viewPortHandler.getContentRect());
        gridClippingRect.inset(-baseAxis.getGridLineWidth(), 0.f);
        return gridClippingRect;
    }

    @Override
    public float[] getTransformedPositions() {

        // The buffer holds an x,y pair per entry and is reallocated only when the entry count
        // changes. Only the x slots are filled, and drawYLabels reads only those even slots.
        if (renderPositions.length != axis.entryCount * 2) {
            renderPositions = new float[axis.entryCount * 2];
        }

        float[] positions = renderPositions;

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            positions[i] = axis.entries[i / 2];
        }

        // Transforms the pairs in place, so the returned array is the shared buffer and the next
        // call overwrites it.
        transformer.pointValuesToPixel(positions);

        return positions;
    }

    @Override
    public Path getGridLinePath(Path outputPath, int x, float[] anchor) {
        outputPath.moveTo(anchor[x], viewPortHandler.contentTop());
        outputPath.lineTo(anchor[x], viewPortHandler.contentBottom());

        return outputPath;
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {

        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {

            float[] xLabelPositions = getTransformedPositions();

            labelPaint.setTypeface(axis.getTypeface());
            labelPaint.setTextSize(axis.getTextSize());
            labelPaint.setColor(axis.getTextColor());

            labelPaint.setTextAlign(Paint.Align.CENTER);

            // Gap of 2.5 dp between the content edge and the label text.
            float yOffset = ChartUtils.dpToPx(2.5f); // offset for labels

            // Height of a sample glyph. Text is drawn from its baseline, so this pushes bottom
            // labels fully below the content edge.
            float labelHeight = ChartUtils.getTextHeight(labelPaint, "Q");
            ChartAxis.Dependency aFXAxis = axis.getAxisDependency();
            ChartAxis.LabelPosition labelPosition = axis.getLabelPosition();
            float yPos;

            // LEFT puts the labels above the content top; any other dependency puts them below the
            // content bottom.
            if (aFXAxis == ChartAxis.Dependency.LEFT) {

                yPos = viewPortHandler.contentTop() - yOffset;

            } else {

                yPos = viewPortHandler.contentBottom() + labelHeight + yOffset;
            }

            // getLabelYOffset is subtracted from yPos inside drawYLabels.
            drawYLabels(canvas, yPos, xLabelPositions, axis.getLabelYOffset());
        }
    }


    @Override
    public void renderAxisLine(Canvas canvas) {

        if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(axis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

            // Matches the label placement: the line runs along the content top for LEFT and along
            // the bottom otherwise.
            if (axis.getAxisDependency() == ChartAxis.Dependency.LEFT) {
                canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
            } else {
                canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas canvas) {

        List<ThresholdLine> limitLines = axis.getLimitLines();

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] position = valueBuffer;
        position[0] = 0f;
        position[1] = 0f;
        position[2] = 0f;
        position[3] = 0f;

        Path limitLinePath = linePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            ThresholdLine limitLine = limitLines.get(i);

            // Disabled lines are skipped before any save, which keeps every save paired with its
            // restore.
            if (!limitLine.isEnabled()) {
                continue;
            }

            int clipRestoreCount = canvas.save();

            limitLineClippingRect.set(viewPortHandler.getContentRect());
            limitLineClippingRect.inset(-limitLine.getLineWidth(), 0.f);
            canvas.clipRect(limitLineClippingRect);

            // Both ends take the limit value as x. After the transform, the y slots become the
            // content top and bottom, so the line spans the full height.
            position[0] = limitLine.getLimit();
            position[2] = limitLine.getLimit();
            transformer.pointValuesToPixel(position);

            position[1] = viewPortHandler.contentTop();
            position[3] = viewPortHandler.contentBottom();

            limitLinePath.moveTo(position[0], position[1]);
            limitLinePath.lineTo(position[2], position[3]);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(limitLine.getLineColor());
            limitLinePaint.setPathEffect(limitLine.getDashPathEffect());
            limitLinePaint.setStrokeWidth(limitLine.getLineWidth());

            canvas.drawPath(limitLinePath, limitLinePaint);

            // Cleared so the next limit line starts a fresh path.
            limitLinePath.reset();

            String label = limitLine.getLabel();

            // A null or empty label skips the text. Otherwise the paint switches from line style
            // to the label's text style, with no dash effect.
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(limitLine.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(limitLine.getTextColor());
                limitLinePaint.setTypeface(limitLine.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(limitLine.getTextSize());

                // The label sits beside the line, offset by the line width plus the line's x
                // offset, and 2 dp plus its y offset from the edge.
                float xOffset = limitLine.getLineWidth() + limitLine.getXOffset();
                float yOffset = ChartUtils.dpToPx(2f) + limitLine.getYOffset();

                ThresholdLine.LabelPosition position2 = limitLine.getLabelPosition();

                // The top positions add the label's text height so the text hangs below the
                // content top. The bottom positions put the baseline yOffset above the content
                // bottom. Any other position draws right-aligned, to the left of the line, at the
                // bottom.
                if (position2 == ThresholdLine.LabelPosition.RIGHT_TOP) {
                    float yOffsetLabel = ChartUtils.getTextHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, position[0] + xOffset, viewPortHandler.contentTop() + yOffset + yOffsetLabel, limitLinePaint);
                } else if (position2 == ThresholdLine.LabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, position[0] + xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);
                } else if (position2 == ThresholdLine.LabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    float yOffsetLabel = ChartUtils.getTextHeight(limitLinePaint, label);
                    canvas.drawText(label, position[0] - xOffset, viewPortHandler.contentTop() + yOffset + yOffsetLabel, limitLinePaint);
                } else {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, position[0] - xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);
                }
            }

            // Restores the clip saved for this line before the next one.
            canvas.restoreToCount(clipRestoreCount);
        }


    }
}
