/*
 * Lists the invoice detail values held in the shared InvoiceDetailsCache singleton as a header row
 * followed by one row per value. getItemCount uses the cache's value count, while onBindViewHolder
 * reads getValueList() at position minus one, so the two must agree. The cache must be filled
 * before layout and the adapter notified when it changes. View type 0 builds a header holder with
 * no bound fields, and type 1 builds a MyViewHolder whose text views each receive one field of a
 * value.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.InvoiceDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.InvoiceDetailsCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_InvoiceLimaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Matrix_InvoiceLimaDetailAdapter(Context context) {
            String[][] strPeriod = new String[100][4];
        }



        @Override
        public int getItemCount () {

            // One header row plus one row per cached value, so 4 values give 5 rows and an empty
            // cache shows only the header.
            return InvoiceDetailsCache.getInstance().getValueCount()+1;
        }

        @Override
        public int getItemViewType (int position) {
            // Only position 0 is the header; every later position is an item.
            if (isHeaderPosition(position)) {
                return 0; // Header
            } else {
                return 1; // Regular item
            }
        }

        private boolean isHeaderPosition ( int position){
            // Check if the position corresponds to the header of the list
            return position == 0;
        }


        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
            try {
                if (holder instanceof Matrix_InvoiceLimaDetailAdapter.HeaderViewHolder) {
                    // Bind data to the header view if needed
                } else if (holder instanceof Matrix_InvoiceLimaDetailAdapter.MyViewHolder) {
                    // Bind data to regular item views
                    InvoiceDetailsResponseModel.Value valueList = InvoiceDetailsCache.getInstance().getValueList().get(position - 1);
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtInv.setText("" + (valueList.getInv()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtTebak.setText("" + (valueList.getTebak()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtBt.setText("" + (valueList.getBt()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtKei.setText("" + (valueList.getKei()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtDisc.setText("" + (valueList.getDisc()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtBayar.setText("" + (valueList.getBayar()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtStatus.setText("" + (valueList.getStatus()));
                    ((Matrix_InvoiceLimaDetailAdapter.MyViewHolder) holder).txtTotal.setText("" + (valueList.getTotal()));
                }
            } catch (Exception ex) {
                // Errors are printed and swallowed without clearing the views, so a holder that
                // fails here keeps the text of the row it last showed.
                ex.printStackTrace();
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent,int viewType){
            // The type numbers must match getItemViewType, which gives 0 for the header and 1 for
            // items. Any other type throws.
            if (viewType == 1) {
                // Inflate layout for regular items
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_lima_detail_adapter, parent, false);
                return new Matrix_InvoiceLimaDetailAdapter.MyViewHolder(view);
            } else if (viewType == 0) {
                // Inflate header layout
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_lima_detail_header_layout, parent, false);
                return new Matrix_InvoiceLimaDetailAdapter.HeaderViewHolder(view);
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType
                        + " + make sure your using types correctly");
            }
        }


        /**
         * ButterKnife.bind fills these fields from the inflated row when the holder is built.
         * txtPeriode is bound, but onBindViewHolder never sets it, so it keeps its layout text.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtPeriode)
            TextView txtPeriode;
            @BindView(R.id.txtInv)
            TextView txtInv;
            @BindView(R.id.txtTebak)
            TextView txtTebak;
            @BindView(R.id.txtBt)
            TextView txtBt;
            @BindView(R.id.txtDisc)
            TextView txtDisc;
            @BindView(R.id.txtKei)
            TextView txtKei;
            @BindView(R.id.txtBayar)
            TextView txtBayar;
            @BindView(R.id.txtStatus)
            TextView txtStatus;
            @BindView(R.id.txtTotal)
            TextView txtTotal;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Has no fields; the header row shows only its inflated layout.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {

            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

    }
