/*
 * Holds one shared invoice response plus its list of invoice rows, each reached by position. Every
 * public method locks the instance, and the row list starts empty and is replaced whole by
 * setInvoiceList.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.InvoiceResponseModel;

import java.util.ArrayList;

public class InvoiceCache {

    private static InvoiceCache instance = null;

    private ArrayList<InvoiceResponseModel.InvList> invoiceList = null;

    private InvoiceResponseModel invoice = null;

    private InvoiceCache() {
    }

    public static synchronized InvoiceCache getInstance() {

        if (instance == null) {
            instance = new InvoiceCache();

            instance.initInvoiceList();
        }

        return instance;
    }

    private synchronized void initInvoiceList() {
        if (invoiceList == null) {
            invoiceList = new ArrayList<>();
        }
    }

    public synchronized int getInvoiceCount() {
        return invoiceList.size();
    }

    /**
     * Null until setInvoice is called.
     */
    public synchronized InvoiceResponseModel getInvoice() {
        return invoice;
    }

    public synchronized void setInvoiceList(ArrayList<InvoiceResponseModel.InvList> invList) {
        this.invoiceList = invList;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getInvoiceCount() minus 1.
     */
    public synchronized InvoiceResponseModel.InvList getInvoiceAt(int position) {
        return invoiceList.get(position);
    }

    public synchronized void setInvoice(InvoiceResponseModel invoice) {
        this.invoice = invoice;
    }
}
