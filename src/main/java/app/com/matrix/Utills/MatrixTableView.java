/*
 * Builds a scrollable grid from the transaction detail in TransactionDetailCache: a row of
 * uppercase headings sits above rows of text cells, and header and body stay aligned while
 * scrolling. The constructor first creates the views and sets their ids, tags, nesting and
 * placement. It then adds and measures the header row and copies its cell widths into
 * columnWidths, and only after that builds body rows at those widths. Text size and padding depend
 * on the orientation read once when the view is built, so a rotation only affects a view built
 * afterwards. Nested sync scroll views mirror scrolling by tag: header and body move together
 * sideways, and column and body move together up and down.
 */
package app.com.matrix.Utills;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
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
import app.com.matrix.cache.TransactionDetailCache;

public class MatrixTableView extends RelativeLayout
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

	Context context;
	/**
	 * Field initializers run after super(c) returns, so getResources already works here; nothing
	 * in the class updates this value afterwards.
	 */
	int orientation = getResources().getConfiguration().orientation;

	public MatrixTableView(Context c)
	{
		super(c);
		// The head count sizes columnWidths and bounds both the header and body loops, so column
		// indexes stay inside the array.
		int columns = TransactionDetailCache.getInstance().getHeadCount();
		columnWidths = new int[columns];
		this.context = c;

		createViews();

		// Ids come before layoutChildren, whose RelativeLayout rules refer to them; tags come
		// before any scroll, because onScrollChanged reads them.
		assignIds();

		configureScrollViews();

		headerScrollView.addView(headerTable);
		columnScrollView.addView(columnTable);
		// The body's horizontal scroller goes inside the vertical one, so the body scrolls both
		// ways while the header and column each follow along one axis.
		bodyVerticalScrollView.addView(bodyScrollView);
		bodyScrollView.addView(bodyTable);

		layoutChildren();
		setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
		// Header cells must be added and measured before populateBody reads columnWidths; built
		// earlier, every body column would get width 0.
		addHeadingRow();
		applyHeaderRowHeight();
		getTableRowHeaderCellWidth();

		populateBody();

		syncRowHeights();
	}

	/**
	 * The corner sits top-left, the header right of it, the column below it, and the body right of
	 * the column and below the header.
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
		// RelativeLayout resolves these ids among this view's own children, which is all the
		// layout rules need.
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

	int[] columnWidths;

	/**
	 * Each value is a list of strings indexed by column; a value with fewer entries than the head
	 * count throws IndexOutOfBoundsException at get(column).
	 */
	private void populateBody()
	{
		for (int r = 0; r < TransactionDetailCache.getInstance().getValueCount(); r++)
		{
			TableRow tableRow = new TableRow(context);
            for (int column = 0; column < TransactionDetailCache.getInstance().getHeadCount(); column++)
			{
				// Each body cell gets its own params at its header cell's measured width, so
				// columns line up, with a 2-pixel gap left of and above each cell.
				TableRow.LayoutParams lp = new TableRow.LayoutParams(
						columnWidths[column], LayoutParams.MATCH_PARENT);

				lp.setMargins(2, 2, 0, 0);

				tableRow.addView(
						createBodyCell(TransactionDetailCache.getInstance().getDetail().getValues().get(r).get(column)),
						lp);
			}
			bodyTable.addView(tableRow);
		}
	}
	
	TableRow createHeadingRow()
	{
		TableRow tableRow = new TableRow(context);
		tableRow.setBackgroundColor(getResources().getColor(R.color.selected_tab_color));
		// This one params object is shared by every heading, so a height later written through any
		// heading's params applies to all of them.
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.setMargins(2, 0, 0, 0);

		for (int h = 0; h < TransactionDetailCache.getInstance().getHeadCount(); h++)
		{
			TextView heading = createHeadingCell(TransactionDetailCache.getInstance().getDetail().getHeads().get(h));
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
		// Portrait headings use text size 11 and 55 px side padding; landscape uses 14 and 75. A
		// heading with 60 px of text measures 170 px in portrait, and that width is copied to its
		// body column.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			heading.setTextSize(11);
			heading.setPadding(55, 8, 55, 8);
		}
		else
		{
			heading.setTextSize(14);
			heading.setPadding(75, 8, 75, 8);
		}
		return heading;
	}
	
	/**
	 * Measures the header row without limits and writes its height into the shared heading params,
	 * reaching every heading.
	 */
	void applyHeaderRowHeight()
	{
		TableRow tableRow;
		tableRow = (TableRow) headerTable.getChildAt(0);
		setRowCellHeights(tableRow, measureHeight(tableRow));
	}
	
	/**
	 * Each stored width is a heading's text width plus its orientation-dependent padding, measured
	 * with no size limit.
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

		// Text size follows the same orientation test as headings: 10 in portrait, 13 otherwise.
		// The cell's width still comes from its header column, not from this text.
		bodyCell.setBackgroundColor(getResources().getColor(R.color.table_row));
		bodyCell.setTextColor(getResources().getColor(R.color.mktmenu_text));
		bodyCell.setText(text);
		if (orientation == Configuration.ORIENTATION_PORTRAIT)
			bodyCell.setTextSize(10);
			else
			bodyCell.setTextSize(13);
		bodyCell.setGravity(Gravity.CENTER);
		bodyCell.setPadding(5, 8, 5, 8);
		
		return bodyCell;
	}
	
	/**
	 * For each row index in columnTable, this compares that row with the body row at the same
	 * index and gives the shorter one the taller height. On a tie the body row is treated as
	 * shorter. Body rows past columnTable's count are left as measured.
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
			// Both locals take the larger height: heights of 40 and 52 give 52.
			columnRowHeight = bodyRowHeight = (columnRowHeight > bodyRowHeight) ? columnRowHeight :  bodyRowHeight;
			setRowCellHeights(shorterRow, columnRowHeight);
		}
	}
	
	/**
	 * Height minus top and bottom margins goes into a cell's params. A one-cell row gets it on
	 * that cell; otherwise the first cell that is not the tallest gets it and the loop stops. A
	 * body cell with top margin 2 and height 52 gets 50.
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
	 * True when indexOfCell is the tallest cell, with ties going to the lowest index; if every
	 * cell measures 0, no index matches.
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
	 * UNSPECIFIED used as the whole spec means size 0 with no limit, so the view reports the size
	 * its content asks for.
	 */
	private int measureHeight(View view)
	{
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		return view.getMeasuredHeight();
	}

	private int measureWidth(View view)
	{
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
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
			// The cast relies on the tag set in configureScrollViews; with no tag,
			// equalsIgnoreCase would throw. Scrolling the partner fires its own callback, which
			// asks this view for the position it already has, and scrollTo does nothing when
			// unchanged.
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
			// Only the column's tag moves the body; every other tag moves the column.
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
