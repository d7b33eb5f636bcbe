/*
 * Answer envelope with a status code, message, response time and paging info.
 */
package com.example.tomasyb.baselib.net.entity;

import java.util.List;

/**
 * The answer of every request: data for one object, datas and page for a list.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    /**
     * The element type is T itself, so a list request names the row type as T, not a List type.
     */
    private List<T> datas;
    private long responseTime;
    private Page page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Paging of a list answer: the current page number and the total number of pages.
     */
    public static class Page {
        private int currPage;
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
