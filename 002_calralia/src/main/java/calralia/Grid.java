package calralia;

import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * <p>Grid is a type of <code>Follower</code> that divides its bounds into cells in which follower elements hosted on it are placed. Grid style properties:</p>
 * <ul>
 * <li><b>grid.row.count</b>: the row count of the grid, the value should be an integer, while the grid is going to be divided into the specified rows.</li>
 * <li><b>grid.column.count</b>:the column count of the grid,the value should be an integer, while the grid is going to be divided into the specified columns.</li>
 * <li><b>grid.row.percents</b>: while the grid is going to be divided, the height percent for each row. The value can be a list like:
 * <pre>
 * grid.row.percents=[0.5,0.5]
 * grid.row.count=2
 * </pre></li>
 * <li><b>grid.column.percents</b>: if the grid is going to be divided, the width percent for each column. The value can be a list like:
 * <pre>
 * grid.column.percents=[0.5,0.5]
 * grid.column.count=2
 * </pre></li>
 * <li><b>grid.border(.left/.right/.top/.bottom)</b>: the border spaces. The grid areas will be zoomed out to fix the border space. The value should be a number.</li>
 * <li><b>grid.padding(.left/.right/.top/.bottom)</b>: the padding size of each part while the grid is divided. The value should be a number.</li>
 * </ul>
 * @see calralia.Follower
 * @see calralia.Node
 */
public class Grid extends Follower {

    /**
     * Constructs a new grid with the default grid icon and no image.
     */
    public Grid() {
        this(null);
    }

    /**
     * Constructs a new grid with the specified ID, the default grid icon and no image.
     * @param id the identification of this new grid.
     */
    public Grid(Object id) {
        super(id);
        setIcon(Defaults.ICON_GRID);
        setImage(null);
        // Grids default to a "fill" image stretch.
        setStyle("image.stretch", "fill");
    }

    /**
     * Returns the bounds of the cell at the given row and column, computed from <code>grid.row.count</code>, <code>grid.column.count</code>,
     * the optional <code>grid.row.percents</code> and <code>grid.column.percents</code>, and the border and padding styles.
     * @param rowIndex the row of the cell.
     * @param columnIndex the column of the cell.
     * @return the bounds of the cell, or null if the counts are not positive or the indexes are out of range.
     */
    public Rectangle2D getCellRect(int rowIndex, int columnIndex) {
        // The counts are truncated like follower indexes; a count of zero or less means there are
        // no cells, so the method returns null.
        int rowCount = (int) Double.parseDouble(getStyle("grid.row.count") + "");
        int columnCount = (int) Double.parseDouble(getStyle("grid.column.count") + "");
        if (rowCount <= 0 || columnCount <= 0) {
            return null;
        }
        if (rowIndex < 0 || rowIndex >= rowCount) {
            return null;
        }
        if (columnIndex < 0 || columnIndex >= columnCount) {
            return null;
        }
        Rectangle2D resultRect = getRect();
        // The border is applied once to the whole rect, and then the rows and columns divide what
        // remains.
        Utils.addPadding(resultRect, this, "grid.border");
        List rowPercents = (List) getStyle("grid.row.percents");
        List columnPercents = (List) getStyle("grid.column.percents");
        // Percents are used only when the list length equals the count; otherwise the space is
        // split evenly. For example, height 100 with percents [0.3,0.7] gives row 1 y+30 with
        // height 70. The fractions are not normalized to sum to 1.
        if (rowPercents != null && rowPercents.size() == rowCount) {
            double lastY = 0;
            for (int i = 0; i < rowIndex; i++) {
                lastY += resultRect.getHeight() * Double.parseDouble(rowPercents.get(i) + "");
            }
            resultRect.setRect(resultRect.getX(), resultRect.getY() + lastY, resultRect.getWidth(), resultRect.getHeight() * Double.parseDouble(rowPercents.get(rowIndex) + ""));
        } else {
            double height = resultRect.getHeight() / rowCount;
            double y = resultRect.getY() + height * rowIndex;
            resultRect.setRect(resultRect.getX(), y, resultRect.getWidth(), height);
        }
        if (columnPercents != null && columnPercents.size() == columnCount) {
            double lastX = 0;
            for (int i = 0; i < columnIndex; i++) {
                // The column pass uses the full inner width, because the row pass changed only y
                // and height.
                lastX += resultRect.getWidth() * Double.parseDouble(columnPercents.get(i) + "");
            }
            resultRect.setRect(resultRect.getX() + lastX, resultRect.getY(), resultRect.getWidth() * Double.parseDouble(columnPercents.get(columnIndex) + ""), resultRect.getHeight());
        } else {
            double width = resultRect.getWidth() / columnCount;
            resultRect.setRect(resultRect.getX() + width * columnIndex, resultRect.getY(), width, resultRect.getHeight());
        }
        // The padding is applied per cell after slicing, so neighbouring cells have a gap between
        // them.
        Utils.addPadding(resultRect, this, "grid.padding");
        return resultRect;
    }
}
