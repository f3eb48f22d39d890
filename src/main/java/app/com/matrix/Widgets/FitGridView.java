/*
 * A GridView that sizes cells so a set number of columns and rows fills the space it is given.
 * Counts come from the FitGridView XML attributes or the setters. computeCellSize divides width
 * and height by them, and updateAdapter pushes counts and cell sizes into the FitGridAdapter
 * before reattaching it. This runs on each size change, or through refreshLayout after counts
 * change.
 */
package app.com.matrix.Widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import app.com.matrix.R;

public class FitGridView extends GridView
{
	private FitGridAdapter fitGridAdapter;

	private int numColumns;
	private int numRows;
	private int cellHeight = 0;
	private int cellWidth = 0;


	public FitGridView(Context context)
	{
		super(context);
		init(null);
	}

	public FitGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs);
	}

	public FitGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(attrs);
	}

	public FitGridView(Context context, AttributeSet attrs, int defStyle,
					   int defStyleRes)
	{
		super(context, attrs, defStyle, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs)
	{
		readAttributes(attrs);
		this.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		this.setNumColumns(numColumns);
	}

	private void readAttributes(AttributeSet attrs)
	{
		if (attrs == null)
			return;

		TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FitGridView);
		// Index 0 holds columns and index 1 holds rows; a missing attribute leaves the count at 0.
		numColumns = attributes.getInt(0, 0);
		numRows = attributes.getInt(1, 0);
		attributes.recycle();
	}

	@Override
	public int getNumColumns()
	{
		return numColumns;
	}

	public int getNumRows()
	{
		return numRows;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		computeCellSize(width, height);
		// Reports the full spec sizes in place of what the super call measured, so the grid takes
		// all the offered space.
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		computeCellSize(w, h);
		updateAdapter();
	}

	public void setFitGridAdapter(FitGridAdapter fitGridAdapter)
	{
		// Only stores the adapter; it is configured and attached on the next size change or
		// refreshLayout call.
		this.fitGridAdapter = fitGridAdapter;
	}

	@Override
	public void setNumColumns(int numColumns)
	{
		this.numColumns = numColumns;
		super.setNumColumns(numColumns);
	}

	public void setNumRows(int numRows)
	{
		this.numRows = numRows;
	}

	private void computeCellSize(int width, int height)
	{
		// A zero count is treated as one, so there is no division by zero: 1080 pixels over 3
		// columns gives 360-pixel cells.
		cellWidth = width / (numColumns == 0 ? 1 : numColumns);
		cellHeight = height / (numRows == 0 ? 1 : numRows);
	}

	private void updateAdapter()
	{
		if (fitGridAdapter == null)
			return;

		fitGridAdapter.setNumRows(numRows);
		fitGridAdapter.setNumColumns(numColumns);
		fitGridAdapter.setCellHeight(cellHeight);
		fitGridAdapter.setCellWidth(cellWidth);
		setAdapter(fitGridAdapter);
	}

	/**
	 * Reset grid with new dimensions.
	 */
	public void refreshLayout()
	{
		computeCellSize(getMeasuredWidth(), getMeasuredHeight());
		updateAdapter();
	}
}
