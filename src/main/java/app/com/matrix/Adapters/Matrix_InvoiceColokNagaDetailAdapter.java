/*
 * Lists invoice detail entries with three guess values per entry in a RecyclerView, under one
 * fixed header row. The row count and every row's values come straight from the shared
 * InvoiceDetailsCache singleton each time the list asks, so the adapter has no data of its own.
 * Position 0 is view type 0, the header, and all later positions are type 1. onCreateViewHolder
 * inflates the matching layout for that type, and onBindViewHolder fills only type 1 rows.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.InvoiceDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.InvoiceDetailsCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_InvoiceColokNagaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Matrix_InvoiceColokNagaDetailAdapter(Context context){
        String[][] myDataArray = new String[100][4];
    }

    @Override
    public int getItemCount(){
        // The additional item is the header row. Five cached entries make six rows, and zero
        // entries make a list showing only the header.
        return InvoiceDetailsCache.getInstance().getValueCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        try {

            if (holder instanceof HeaderViewHolder) {
                // the header row has nothing to bind
            }else if (holder instanceof MyViewHolder) {

                // The header at position 0 shifts every entry down by one, so position 2 shows
                // cache index 1. If the list holds fewer entries than getValueCount, get throws.
                // The catch prints that exception and the row keeps its previous text.
                InvoiceDetailsResponseModel.Value json = InvoiceDetailsCache.getInstance().getValueList().get(position - 1);

                ((MyViewHolder) holder).txtInv.setText(json.getInv() + "");
                ((MyViewHolder) holder).txtTebak1.setText(json.getTebak1() + "");
                ((MyViewHolder) holder).txtBt.setText(json.getBt() + "");
                ((MyViewHolder) holder).txtTebak2.setText(json.getTebak2() + "");
                ((MyViewHolder) holder).txtTebak3.setText(json.getTebak3() + "");
                ((MyViewHolder) holder).txtDisc.setText(json.getDisc() + "");
                ((MyViewHolder) holder).txtBayar.setText(json.getBayar() + "");
                ((MyViewHolder) holder).txtStatus.setText(json.getStatus() + "");
                ((MyViewHolder) holder).txtTotal.setText(json.getTotal() + "");

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        if (viewType == 1) {
            // attachToRoot stays false because RecyclerView attaches the row itself. Passing the
            // parent still lets the layout's size attributes take effect.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_coloknaga_detail_adapter, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_coloknaga_detail_header_layout, parent, false);
            return new HeaderViewHolder(v);
        }

        // Types other than 0 and 1 are never produced by getItemViewType, so one reaching here
        // throws.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTotal)
        TextView txtPeriode,txtInv,txtTebak1,txtTebak2,txtTebak3,txtBt,txtDisc,txtBayar, txtStatus,txtTotal;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Populates the holder's TextView fields from the inflated row view, so they exist
            // before onBindViewHolder sets text on them.
            ButterKnife.bind(this, itemView);
        }
    }


}
