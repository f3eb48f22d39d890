/*
 * Builds a scrollable grid from the pool analysis data in AnalysisCache: a header row of column
 * names sits above data rows, and tapping a row opens a detail screen. The constructor works in a
 * fixed order. It creates the four tables and four scroll views, gives them ids and tags, nests
 * the tables in their scrollers and places them with RelativeLayout rules. It then adds and
 * measures the header row and copies each header cell's measured width into columnWidths, and only
 * after that builds body rows at those widths. The two inner scroll-view classes read their own
 * tag and scroll a partner view, so the header follows the body sideways and the column follows
 * the body up and down.
 */
package app.com.matrix.Utills;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.com.matrix.Activity.Matrix_AnalysisDataDetailActivity;
import app.com.matrix.R;
import app.com.matrix.cache.AnalysisCache;

public class AnalysisTableView extends RelativeLayout
{
	/*Four table views*/
	TableLayout cornerTable;
	TableLayout headerTable;
	TableLayout columnTable;
	TableLayout bodyTable;


	/*four scroll views*/
	HorizontalScrollView headerScrollView;
	HorizontalScrollView bodyScrollView;
	ScrollView columnScrollView;
	ScrollView bodyVerticalScrollView;

	/**
	 * Set before createViews runs, because every child view is built with this context.
	 */
	Context context;

	public AnalysisTableView(Context c)
	{
		super(c);

		int orientation = getResources().getConfiguration().orientation;

		// The array length is the head count, and the header and body loops use the same count, so
		// each column index they use stays inside the array.
		int columns = AnalysisCache.getInstance().getPoolHeadCount();
		columnWidths = new int[columns];
		this.context = c;

		createViews();

		// Ids must exist before layoutChildren, because its RelativeLayout rules refer to the
		// corner table and scroll views by id.
		assignIds();

		// Tags must be set before any scroll happens, because the sync scroll views read them in
		// onScrollChanged to choose which partner to move.
		configureScrollViews();

		headerScrollView.addView(headerTable);
		columnScrollView.addView(columnTable);
		// The body's horizontal scroller sits inside the vertical one, so the body scrolls both
		// ways while the header and column each scroll along one axis.
		bodyVerticalScrollView.addView(bodyScrollView);
		bodyScrollView.addView(bodyTable);

		layoutChildren();
		setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
		// The header row has to be built and measured before populateBody, which sizes each body
		// cell from columnWidths; moving populateBody earlier would leave every width at 0.
		addHeadingRow();
		applyHeaderRowHeight();
		getTableRowHeaderCellWidth();

		populateBody();

		syncRowHeights();
	}

	/**
	 * The corner table has no rules and sits top-left. The header goes right of it, the column
	 * goes below it, and the body goes right of the column and below the header.
	 */
	private void layoutChildren()
	{
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp1.addRule(RelativeLayout.RIGHT_OF, cornerTable.getId());

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.BELOW, cornerTable.getId());

		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp3.addRule(RelativeLayout.RIGHT_OF, columnScrollView.getId());
		lp3.addRule(RelativeLayout.BELOW, headerScrollView.getId());

		addView(cornerTable);
		addView(headerScrollView, lp1);
		addView(columnScrollView, lp2);
		addView(bodyVerticalScrollView, lp3);
	}

	private void addHeadingRow()
	{
		headerTable.addView(createHeadingRow());
	}

	private void createViews()
	{
		cornerTable = new TableLayout(context);
		headerTable = new TableLayout(context);
		columnTable = new TableLayout(context);
		bodyTable = new TableLayout(context);

		cornerTable.setGravity(13);
		headerTable.setGravity(13);
		columnTable.setGravity(13);
		bodyTable.setGravity(13);

		// The sync subclasses hold the scroll-mirroring logic, while the fields keep the plain
		// framework types.
		headerScrollView = new HorizontalSyncScrollView(context);
		bodyScrollView = new HorizontalSyncScrollView(context);
		columnScrollView = new VerticalSyncScrollView(context);
		bodyVerticalScrollView = new VerticalSyncScrollView(context);

		cornerTable.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
		headerTable.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));

		headerScrollView.setBackgroundColor(Color.LTGRAY);
	}

	@SuppressLint("ResourceType")
	private void assignIds()
	{
		// RelativeLayout resolves these ids among this view's own children, which is all the rules
		// in layoutChildren need.
		cornerTable.setId(1);
		headerScrollView.setId(2);
		columnScrollView.setId(3);
		bodyVerticalScrollView.setId(4);
	}

	private void configureScrollViews()
	{
		headerScrollView.setTag("horizontal scroll view b");
		headerScrollView.setHorizontalScrollBarEnabled(false);

		bodyScrollView.setTag("horizontal scroll view d");

		columnScrollView.setTag("scroll view c");

		bodyVerticalScrollView.setTag("scroll view d");
	}

	/**
	 * Pixel width of each column, one entry per head, written by getTableRowHeaderCellWidth and
	 * read by populateBody.
	 */
	int[] columnWidths;

	private void populateBody()
	{
		// Builds one TableRow per pool value with one cell per head; a value whose data list is
		// shorter than the head count throws IndexOutOfBoundsException at get(column).
		for (int r = 0; r < AnalysisCache.getInstance().getPoolValueCount(); r++)
		{
			TableRow tableRow = new TableRow(context);
            for (int column = 0; column < AnalysisCache.getInstance().getPoolHeadCount(); column++)
			{
				// Each body cell gets its own params at the header's measured width, so body
				// columns line up under their headings; the margins leave a 2-pixel gap left of
				// and above each cell.
				TableRow.LayoutParams lp = new TableRow.LayoutParams(
						columnWidths[column], LayoutParams.MATCH_PARENT);

				lp.setMargins(2, 2, 0, 0);

				String data = AnalysisCache.getInstance().getPoolAnalysis().getValues().get(r).getData().get(column);
				if(data.equalsIgnoreCase("ok"))
				{
					// Only a cell whose whole value is "ok", in any case, shows the check icon.
					data = context.getString(R.string.fa_check);
				}
				// The row id holds the value index r so the click listener can find this row's
				// data again.
				tableRow.setId(r);
				final TextView cell = createBodyCell(data);
				cell.setPadding(8,8,8,8);
				tableRow.addView(cell, lp);
			}
			tableRow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, Matrix_AnalysisDataDetailActivity.class);
					// The listener reads the row index back through getId and sends data entries 2
					// and 1 plus the shio value. Entry 1 goes through Integer.parseInt, so a
					// non-numeric value throws NumberFormatException when the row is tapped.
					intent.putExtra("Value", ""+AnalysisCache.getInstance().getPoolAnalysis().getValues().get(tableRow.getId()).getData().get(2));
					intent.putExtra("shioValue",""+ AnalysisCache.getInstance().getPoolAnalysis().getValues().get(tableRow.getId()).getShio());
					intent.putExtra("peroide",Integer.parseInt(AnalysisCache.getInstance().getPoolAnalysis().getValues().get(tableRow.getId()).getData().get(1)));
					Bundle b = ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
					context.startActivity(intent, b);
				}
			});
			bodyTable.addView(tableRow);
		}
	}

	/**
	 * A single LayoutParams object is shared by every heading cell, so a height later written
	 * through any one heading's params applies to the whole header row.
	 */
	TableRow createHeadingRow()
	{
		TableRow tableRow = new TableRow(context);
		tableRow.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.setMargins(2, 0, 0, 0);

		for (int h = 0; h < AnalysisCache.getInstance().getPoolHeadCount(); h++)
		{
			TextView heading = createHeadingCell(AnalysisCache.getInstance().getPoolAnalysis().getHeads().get(h));
			// Padding sets column widths, because body widths are copied from headings. Column 0
			// gets 25 px on each side, columns 1 and 4 get 65, and the rest get 45. A 60 px
			// heading in column 1 therefore measures 60 + 130 = 190 px.
			if(h==0)
				heading.setPadding(25, 8, 25, 8);
			else if(h==1)
				heading.setPadding(65, 8, 65, 8);
			else if(h==4)
				heading.setPadding(65, 8, 65, 8);
			else
				heading.setPadding(45, 8, 45, 8);
			heading.setLayoutParams(lp);
			tableRow.addView(heading);
		}

		return tableRow;
	}

	TextView createHeadingCell(String text)
	{
		TextView heading = new TextView(context);
		heading.setText(text);
		heading.setAllCaps(true);
		heading.setTextColor(getResources().getColor(R.color.normal_heading));
		heading.setGravity(Gravity.CENTER);

		heading.setTextSize(12);

		return heading;
	}

	/**
	 * Measures the header row without limits and writes that height into its cell params; because
	 * the heading params are shared, the value reaches every heading.
	 */
	void applyHeaderRowHeight()
	{
		TableRow tableRow;
		tableRow = (TableRow) headerTable.getChildAt(0);
		setRowCellHeights(tableRow, measureHeight(tableRow));
	}

	/**
	 * Each width is the heading's text width plus its padding, measured with no size limit.
	 */
	void getTableRowHeaderCellWidth()
	{
		TableRow tableRow = (TableRow)headerTable.getChildAt(0);
		int columns = tableRow.getChildCount();

		for (int c = 0; c < columns; c++)
		{
			tableRow = (TableRow) headerTable.getChildAt(0);
			View cell = tableRow.getChildAt(c);
			columnWidths[c] = measureWidth(cell);
		}
	}

	TextView createBodyCell(String text)
	{
		TextView bodyCell = new TextView(context);

		bodyCell.setBackgroundColor(getResources().getColor(R.color.game_inside_color));
		bodyCell.setTextColor(getResources().getColor(R.color.black));
		bodyCell.setText(text);

		bodyCell.setTextSize(10);
		bodyCell.setGravity(Gravity.CENTER);

		return bodyCell;
	}

	/**
	 * For each row index in columnTable, this measures that row and the body row at the same
	 * index. The shorter row gets the taller height through setRowCellHeights, and when the
	 * heights are equal the body row counts as shorter. Body rows past columnTable's row count
	 * keep their measured height.
	 */
	void syncRowHeights()
	{
		TableRow columnTableRow;
		TableRow bodyTableRow;
		int columnRowHeight, bodyRowHeight;

		int rows = columnTable.getChildCount();

		for (int r = 0; r < rows; r++)
		{
			columnTableRow = (TableRow) columnTable.getChildAt(r);
			bodyTableRow = (TableRow) bodyTable.getChildAt(r);

			columnRowHeight = measureHeight(columnTableRow);
			bodyRowHeight = measureHeight(bodyTableRow);

			TableRow shorterRow = columnTableRow;

			if (columnRowHeight >= bodyRowHeight)
			{
				shorterRow = bodyTableRow;
			}
			// Both locals become the larger height: a column row of 40 and a body row of 52 give
			// 52, which is applied to the column row.
			columnRowHeight = bodyRowHeight = (columnRowHeight > bodyRowHeight) ? columnRowHeight :  bodyRowHeight;
			setRowCellHeights(shorterRow, columnRowHeight);
		}
	}

	/**
	 * Writes a fixed height, less the params' top and bottom margins, into cell layout params. A
	 * one-cell row gets it on that cell; otherwise the first cell that is not the tallest gets it
	 * and the loop stops. For a body cell with top margin 2, a height of 52 becomes 50.
	 */
	private void setRowCellHeights(TableRow tableRow, int height)
	{
		TableRow.LayoutParams lp;
		int cells = tableRow.getChildCount();

		if (tableRow.getChildCount() == 1)
		{
			lp = (TableRow.LayoutParams) tableRow.getChildAt(0).getLayoutParams();
			lp.height = height - (lp.bottomMargin + lp.topMargin);
		}
		else
		{
			for (int c = 0; c < cells; c++)
			{
				lp = (TableRow.LayoutParams) tableRow.getChildAt(c).getLayoutParams();
				if (!isTallestCell(tableRow, c))
				{
					lp.height = height - (lp.bottomMargin + lp.topMargin);
					break;
				}
			}
		}
	}

	/**
	 * True when indexOfCell is the cell with the largest measured height. Ties go to the lowest
	 * index, and if every cell measures 0 no index matches.
	 */
	private boolean isTallestCell(TableRow tableRow, int indexOfCell)
	{
		int rowHeight, largestHeight = 0;
		int indexOfTallestCell = -1;
		int cells = tableRow.getChildCount();

		for (int c = 0; c < cells; c++)
		{
			rowHeight = measureHeight(tableRow.getChildAt(c));
			if (largestHeight < rowHeight)
			{
				largestHeight = rowHeight;
				indexOfTallestCell = c;
			}
		}
		return indexOfTallestCell == indexOfCell;
	}

	/**
	 * Passing UNSPECIFIED as the whole spec means size 0 with no limit, so the view reports the
	 * size its content asks for.
	 */
	private int measureHeight(View view)
	{
		view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		return view.getMeasuredHeight();
	}

	private int measureWidth(View view)
	{
		view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		return view.getMeasuredWidth();
	}

	/**
	 *	HORIZONTAL SCROLL VIEW
	 */
	class HorizontalSyncScrollView extends HorizontalScrollView
	{

		public HorizontalSyncScrollView(Context context)
		{
			super(context);
		}

		@Override
		protected void onScrollChanged(int l, int t, int oldl, int oldt)
		{
			// The cast relies on configureScrollViews having set a String tag; with no tag,
			// equalsIgnoreCase would throw NullPointerException. Any tag other than the header's
			// moves the header. The partner's scrollTo fires its own onScrollChanged, which moves
			// this view to the position it already has, and scrollTo does nothing when the
			// position is unchanged, so the echo stops there.
			String tag = (String) getTag();

			//If header has been scrolled, scroll body to the same position. If body
			//has been scrolled, scroll header to the same position

			if (tag.equalsIgnoreCase("horizontal scroll view b"))
			{
				bodyScrollView.scrollTo(l, 0);
			}
			else
			{
				headerScrollView.scrollTo(l, 0);
			}
		}
	}

	/**
	 * 	VERTICAL SCROLL VIEW
	 */
	class VerticalSyncScrollView extends ScrollView
	{

		public VerticalSyncScrollView(Context context)
		{
			super(context);
		}

		@Override
		protected void onScrollChanged(int l, int t, int oldl, int oldt)
		{
			// Same tag rule as the horizontal case: only the column's tag moves the body, and
			// every other tag moves the column.
			String tag = (String) getTag();

			// If column has been scrolled, scroll body to the same position. If
			// body has been scrolled, scroll column to the same position

			if (tag.equalsIgnoreCase("scroll view c"))
			{
				bodyVerticalScrollView.scrollTo(0, t);
			}
			else
			{
				columnScrollView.scrollTo(0, t);
			}
		}
	}
}
