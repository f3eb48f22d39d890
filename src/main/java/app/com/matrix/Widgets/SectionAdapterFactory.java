/*
 * Holds the header and item layout resource ids that PrizeGridAdapter inflates for one section.
 * The Builder collects them, and build copies them into a final, unchangeable instance.
 */
package app.com.matrix.Widgets;

/**
 * The layouts of one SectionAdapter: a header layout and an item layout, set through Builder.
 */
public class SectionAdapterFactory {

    private final int itemLayout;
    private final int headerLayout;

    private SectionAdapterFactory(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public int getHeaderLayout() {
        return headerLayout;
    }

    public static class Builder {
        private int itemLayout;
        private int headerLayout;

        public Builder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder setHeaderLayout(int headerLayout) {
            this.headerLayout = headerLayout;
            return this;
        }

        /**
         * A layout never set on the Builder stays 0. The Builder can be reused, and each build
         * takes the values held at that moment.
         */
        public SectionAdapterFactory build() {
            return new SectionAdapterFactory(this);
        }
    }
}
