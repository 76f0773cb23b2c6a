package com.vallenix.android.business.salecenter.data;

/** A sale centre's guide as its page loads it: with the address of the guide's FAQ. */
public class FullGuideCenter {

    public static class SaleGuide extends GuideCenter.SaleGuide {
        private String saleFAQUrl;

        public String getSaleFAQUrl() {
            return saleFAQUrl;
        }
    }
}
