/*
 * Holds filter options as a list of groups, where each inner list carries FilterBean entries with
 * a code, a display name and a selected flag. Both classes take their starting values through
 * constructors and also expose setters, so entries can be toggled in place. No rule limits how
 * many entries in a group are selected at once.
 */
package com.melritix.charteredbus.buslist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The only constructor takes the nested list, so there is no no-argument constructor. The list is
 * stored by reference, so later changes to the caller's lists show through getFilterBeanList.
 */
public class FilterListBean implements Serializable {

    /**
     * The outer list holds the groups and each inner list holds one group's entries; either level
     * may be null or empty, since nothing checks them.
     */
    private List<List<FilterBean>> mFilterBeanList;

    public FilterListBean(List<List<FilterBean>> filterBeanList) {
        mFilterBeanList = filterBeanList;
    }

    public List<List<FilterBean>> getFilterBeanList() {
        return mFilterBeanList;
    }

    public void setFilterBeanList(List<List<FilterBean>> filterBeanList) {
        mFilterBeanList = filterBeanList;
    }

    public static class FilterBean implements Serializable {
        private String filterCode;
        private String filterName;
        private boolean filterSelected;

        /**
         * The sole constructor, so every FilterBean starts with an explicit code, name and
         * selected state; for example, new FilterBean(code, name, false) stays unselected until
         * setFilterSelected(true) is called.
         */
        public FilterBean(String filterCode, String filterName, boolean filterSelected) {
            this.filterCode = filterCode;
            this.filterName = filterName;
            this.filterSelected = filterSelected;
        }

        public String getFilterCode() {
            return filterCode;
        }

        public void setFilterCode(String filterCode) {
            this.filterCode = filterCode;
        }

        public String getFilterName() {
            return filterName;
        }

        public void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        /**
         * The boolean is read through a get prefix; there is no isFilterSelected method.
         */
        public boolean getFilterSelected() {
            return filterSelected;
        }

        public void setFilterSelected(boolean filterSelected) {
            this.filterSelected = filterSelected;
        }
    }
}
