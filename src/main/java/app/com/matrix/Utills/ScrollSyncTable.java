/*
 * Shows the live analysis from AnalysisCache as a table whose header row scrolls sideways with the
 * body and whose left column scrolls vertically with it. Four TableLayouts sit in this
 * RelativeLayout: the corner table, the header in a horizontal scroller, the left column in a
 * vertical scroller, and the body in a horizontal scroller nested inside a vertical one. The
 * constructor builds everything at once: header cells from the heads, their measured widths into
 * columnWidths, then body cells sized to those widths. The cache must therefore hold the data
 * before construction. The two scroller subclasses copy each scroll offset to a partner chosen by
 * tag.
 */
package app.com.matrix.Utills;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.com.matrix.R;
import app.com.matrix.cache.AnalysisCache;

public class ScrollSyncTable extends RelativeLayout {


    /**
     * Each table fills one quadrant: the corner at top left, the header across the top, the left
     * column down the side and the body in the remaining space.
     */
    TableLayout bodyTable, cornerTable, headerTable, leftTable;

    HorizontalScrollView headerScroll, bodyHorizontalScroll;

    ScrollView leftScroll, bodyVerticalScroll;

    /**
     * Width per header column, sized from the head count at construction. It is filled by
     * getTableRowHeaderCellWidth and read by populateBody.
     */
    int[] columnWidths;

    Context context;

    public ScrollSyncTable(Context context) {
        super(context);

        final int orientation = this.getResources().getConfiguration().orientation;

        columnWidths = new int[AnalysisCache.getInstance().getLiveHeadCount()];

        this.context = context;
        // Ids and tags must be set before layoutViews, whose rules refer to the ids, and before
        // any scroll, whose handlers read the tags.
        this.createViews();
        assignIds();
        configureScrollViews();

        headerScroll.addView(headerTable);
        leftScroll.addView(leftTable);
        bodyVerticalScroll.addView(bodyHorizontalScroll);
        bodyHorizontalScroll.addView(bodyTable);

        layoutViews();


        this.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));

        // This order is required: the header is built, then measured into columnWidths, then the
        // body is built from those widths, and rows are aligned last on finished content.
        this.addHeaderRow();
        this.alignHeaderRow();
        this.getTableRowHeaderCellWidth();
        this.populateBody();
        this.alignRows();

    }

    /**
     * The body sits right of the left column and below the header, so its first cell starts where
     * the first header cell and the first row label start.
     */
    private void layoutViews() {
        final LayoutParams headerScrollViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerScrollViewParams.addRule(RelativeLayout.RIGHT_OF, cornerTable.getId());

        final LayoutParams bodyLeftViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bodyLeftViewParams.addRule(RelativeLayout.BELOW, cornerTable.getId());

        final LayoutParams bodyVerticalScrollParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bodyVerticalScrollParams.addRule(RelativeLayout.RIGHT_OF, leftScroll.getId());
        bodyVerticalScrollParams.addRule(RelativeLayout.BELOW, headerScroll.getId());

        this.addView(cornerTable);
        this.addView(headerScroll, headerScrollViewParams);
        this.addView(leftScroll, bodyLeftViewParams);
        this.addView(bodyVerticalScroll, bodyVerticalScrollParams);
    }

    private void addHeaderRow() {
        headerTable.addView(buildHeaderRow());

    }

    private void createViews() {
        cornerTable = new TableLayout(context);
        headerTable = new TableLayout(context);
        leftTable = new TableLayout(context);
        bodyTable = new TableLayout(context);

        headerScroll = new HorizontalSyncScrollView(context);
        bodyHorizontalScroll = new HorizontalSyncScrollView(context);

        leftScroll = new VerticalSyncScrollView(context);
        bodyVerticalScroll = new VerticalSyncScrollView(context);

        cornerTable.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
        headerTable.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));

        headerScroll.setBackgroundColor(Color.LTGRAY);
    }

    @SuppressLint("ResourceType")
    private void assignIds() {
        // The ids only have to differ among these siblings for the RIGHT_OF and BELOW rules to
        // resolve.
        cornerTable.setId(1);
        headerScroll.setId(2);
        leftScroll.setId(3);
        bodyVerticalScroll.setId(4);
    }

    private void configureScrollViews() {
        // onScrollChanged calls equalsIgnoreCase on these tags to pick a partner, so each sync
        // scroller needs its tag before it first scrolls.
        headerScroll.setTag("horizontal scroll view b");
        headerScroll.setHorizontalScrollBarEnabled(false);
        bodyHorizontalScroll.setTag("horizontal scroll view d");
        leftScroll.setTag("scroll view c");
        bodyVerticalScroll.setTag("scroll view d");
    }

    /**
     * Builds one TableRow per value row. Each cell takes its width from the header cell at the
     * same index so the columns line up across the two tables. Every value row needs at least
     * head-count entries. A cell whose whole value is "ok", in any case, shows the check
     * glyph.
     */
    private void populateBody() {

        for (int currentRow = 0; currentRow < AnalysisCache.getInstance().getLiveValueCount(); currentRow++) {
            TableRow tr = new TableRow(context);
            for (int currentCol = 0; currentCol < AnalysisCache.getInstance().getLiveHeadCount(); currentCol++) {
                // Example: header cell 2 measured at 180 px makes every body cell in column 2
                // exactly 180 px wide. Header and body cells both carry a 2 px left margin, so the
                // columns line up.
                final TableRow.LayoutParams cellParams = new TableRow.LayoutParams(columnWidths[currentCol], LayoutParams.MATCH_PARENT);
                cellParams.setMargins(2, 2, 0, 0);

                String body = AnalysisCache.getInstance().getLiveAnalysis().getValues().get(currentRow).get(currentCol);

                if (body.equalsIgnoreCase("ok"))
                    body = context.getString(R.string.fa_check);
                final TextView bodyText = createCell(body);
                bodyText.setPadding(8, 8, 8, 8);
                tr.setId(currentRow);
                tr.addView(bodyText, cellParams);
            }
            bodyTable.addView(tr);
        }
    }

    /**
     * One LayoutParams object is shared by all header cells, giving each a wrap-content width and
     * a 2 px left margin. Columns 0, 1 and 4 get 25, 65 and 65 px of side padding and the rest get
     * 45 px. Since the measured width includes padding, this padding also sets each column's width
     * in the body.
     */
    TableRow buildHeaderRow() {
        final TableRow tr = new TableRow(context);

        tr.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));

        final TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.setMargins(2, 0, 0, 0);
        for (int currentHead = 0; currentHead < AnalysisCache.getInstance().getLiveHeadCount(); currentHead++) {
            final TextView headerCell = createHeaderCell(AnalysisCache.getInstance().getLiveAnalysis().getHeads().get(currentHead));

            if (currentHead == 0) {
                headerCell.setPadding(25, 8, 25, 8);
            } else if (currentHead == 1) {
                headerCell.setPadding(65, 8, 65, 8);
            } else if (currentHead == 4) {
                headerCell.setPadding(65, 8, 65, 8);
            } else {
                headerCell.setPadding(45, 8, 45, 8);
            }

            headerCell.setLayoutParams(params);
            tr.addView(headerCell);

        }
        return tr;
    }

    TextView createHeaderCell(String text) {
        final TextView tv = new TextView(context);

        tv.setText(text);
        tv.setAllCaps(true);
        tv.setTextColor(getResources().getColor(R.color.normal_heading));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);

        return tv;
    }

    /**
     * Moving the header scroller (tag b) moves the body's horizontal scroller to the same x, and
     * moving any other instance moves the header. The partner's scrollTo fires its own
     * onScrollChanged, which sends back an x the first view already has. scrollTo to the current
     * offset fires nothing, so the exchange ends after one round.
     */
    class HorizontalSyncScrollView extends HorizontalScrollView {

        public HorizontalSyncScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (((String) this.getTag()).equalsIgnoreCase("horizontal scroll view b"))
                bodyHorizontalScroll.scrollTo(l, 0);
            else
                headerScroll.scrollTo(l, 0);
        }

    }

    /**
     * Same pairing on the vertical axis: the left column's scroller (tag c) drives the body's
     * vertical scroller, and the body drives the left column, keeping row labels level with their
     * rows.
     */
    class VerticalSyncScrollView extends ScrollView {

        public VerticalSyncScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (((String) this.getTag()).equalsIgnoreCase("scroll view c"))
                bodyVerticalScroll.scrollTo(0, t);
            else
                leftScroll.scrollTo(0, t);
        }
    }

    /**
     * Needs addHeaderRow to have run, since it reads child 0. It passes the row's own natural
     * height through setRowHeight.
     */
    void alignHeaderRow() {
        final TableRow tableRow = (TableRow) this.headerTable.getChildAt(0);
        final int height = measureHeight(tableRow);
        this.setRowHeight(tableRow, height);
    }

    /**
     * Widths are measured with no constraint, so each one is the text width plus the padding.
     */
    void getTableRowHeaderCellWidth() {
        int no_of_cells = ((TableRow) headerTable.getChildAt(0)).getChildCount();

        for (int i = 0; i < no_of_cells; i++) {
            columnWidths[i] = measureWidth(((TableRow) headerTable.getChildAt(0))
                    .getChildAt(i));
        }
    }

    /**
     * Rows are paired by index, and the shorter of each pair is given the taller height. Example:
     * a left row of 40 px and a body row of 56 px sets the left row to 56; on equal heights the
     * body row is the one set. The count comes from leftTable, so bodyTable needs at least as many
     * rows.
     */
    void alignRows() {
        final int rowCount = leftTable.getChildCount();
        for (int row = 0; row < rowCount; row++) {
            final TableRow leftRow = (TableRow) leftTable.getChildAt(row);
            final TableRow rightRow = (TableRow) bodyTable.getChildAt(row);
            final int leftRowHeight = measureHeight(leftRow);
            final int rightRowHeight = measureHeight(rightRow);

            TableRow rowToSetHeightOn;
            int rowHeight;
            if (leftRowHeight < rightRowHeight) {
                rowToSetHeightOn = leftRow;
                rowHeight = rightRowHeight;
            } else {
                rowToSetHeightOn = rightRow;
                rowHeight = leftRowHeight;
            }

            setRowHeight(rowToSetHeightOn, rowHeight);
        }
    }

    /**
     * With one cell, its height becomes the row height less its top and bottom margins, so 56 with
     * a 2 px top margin gives 54. With several cells, only the first cell that is not the tallest
     * is resized before the method returns; in a three-cell row whose cell 0 is tallest, only cell
     * 1 changes.
     */
    private void setRowHeight(final TableRow rowToSetHeightOn, final int rowHeight) {
        final int noOfCells = rowToSetHeightOn.getChildCount();


        if (rowToSetHeightOn.getChildCount() == 1) {
            final TableRow.LayoutParams params = (TableRow.LayoutParams) rowToSetHeightOn.getChildAt(0).getLayoutParams();

            final int height = rowHeight - (params.bottomMargin + params.topMargin);
            params.height = height;

            return;
        }


        for (int columnIndex = 0; columnIndex < noOfCells; columnIndex++) {
            final TableRow.LayoutParams params = (TableRow.LayoutParams) rowToSetHeightOn.getChildAt(columnIndex).getLayoutParams();
            if (!isTallestCell(rowToSetHeightOn, columnIndex)) {
                final int height = rowHeight - (params.bottomMargin + params.topMargin);
                params.height = height;
                return;
            }
        }
    }

    /**
     * The 2 px margins from populateBody leave gaps between body cells where the background behind
     * the table shows through.
     */
    TextView createCell(String text) {
        final TextView tv = new TextView(context);

        tv.setBackgroundColor(getResources().getColor(R.color.game_inside_color));

        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(text);
        tv.setTextSize(10);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Ties go to the lowest index, since only a strictly greater height replaces the maximum. If
     * every cell measures 0, no index counts as tallest.
     */
    private boolean isTallestCell(final TableRow row, final int index) {
        int maxHeight = 0;
        int tallestCellIndex = -1;
        for (int cellIndex = 0; cellIndex < row.getChildCount(); cellIndex++) {
            final View cell = row.getChildAt(cellIndex);
            final int cellHeight = measureHeight(cell);
            if (maxHeight < cellHeight) {
                maxHeight = cellHeight;
                tallestCellIndex = cellIndex;
            }
        }
        return tallestCellIndex == index;
    }

    /**
     * Passing the UNSPECIFIED mode constant as the spec means size 0 with no limit, so the view
     * reports its natural size regardless of its parent.
     */
    private int measureHeight(final View view) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    private int measureWidth(final View view) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        return view.getMeasuredWidth();
    }
}
