/*
 * Shows invoice detail rows from the shared InvoiceDetailsCache, with a fixed header row at
 * position 0. getItemViewType returns 0 for the header and 1 for data. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills a data row from cache index position − 1.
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

public class Matrix_InvoiceColokBebas2dDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One invoice detail row; ButterKnife fills its views through the matching _ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPeriode)
        TextView txtPeriode;
        @BindView(R.id.txtInv)
        TextView txtInv;
        @BindView(R.id.txtTebak1)
        TextView txtTebak1;
        @BindView(R.id.txtTebak2)
        TextView txtTebak2;
        @BindView(R.id.txtBt)
        TextView txtBt;
        @BindView(R.id.txtDisc)
        TextView txtDisc;
        @BindView(R.id.txtBayar)
        TextView txtBayar;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the header layout only; nothing in it is bound per position.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public Matrix_InvoiceColokBebas2dDetailAdapter(Context context){
        String data[][] = new String[100][4];
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
    @Override
    public int getItemCount() {
        // The extra item is the header. Example: 3 cached values give 4 items, and an empty cache
        // shows only the header.
        return InvoiceDetailsCache.getInstance().getValueCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Header rows need no data, so only data rows are filled.
            if (holder instanceof HeaderViewHolder) {

            } else if (holder instanceof MyViewHolder) {

                // The list is offset by one for the header. Example: position 1 reads index 0, and
                // position 3 reads index 2.
                final InvoiceDetailsResponseModel.Value value = InvoiceDetailsCache.getInstance().getValueList().get(position - 1);
                ((MyViewHolder) holder).txtInv.setText("" + value.getInv());
                ((MyViewHolder) holder).txtTebak1.setText("" + value.getTebak1());
                ((MyViewHolder) holder).txtBt.setText("" + value.getBt());
                ((MyViewHolder) holder).txtTebak2.setText("" + value.getTebak2());
                ((MyViewHolder) holder).txtDisc.setText("" + value.getDisc());
                ((MyViewHolder) holder).txtBayar.setText("" + value.getBayar());
                ((MyViewHolder) holder).txtStatus.setText("" + value.getStatus());
                ((MyViewHolder) holder).txtTotal.setText("" + value.getTotal());

            }


        } catch (Exception e) {
            // Any exception while reading or setting values is logged and the row is left as it
            // is.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates a data row and view type 0 inflates the header.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_colokbebastwod_detail_adapter, parent, false);
            return new MyViewHolder(itemView);
        }else if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.invoice_colobebastwod_detail_header_layout, parent, false);
            return new HeaderViewHolder(itemView);
        }
        // getItemViewType only returns 0 or 1, so reaching this line means a view type outside
        // those two.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

}
