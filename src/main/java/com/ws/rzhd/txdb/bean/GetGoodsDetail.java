/*
 * Mirrors the goods detail response: a status code, a server message and one goods record. The
 * record holds its category, text, logo, linked ids and a list of specifications. Fields map to
 * JSON keys through their getter and setter names, so the underscore names must match the server's
 * keys. EditGoodsActivity also builds a GmsBean by hand to send a single specification with a new
 * goods item.
 */
package com.ws.rzhd.txdb.bean;

import java.util.List;

public class GetGoodsDetail {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String goods_category_id;
        private String name;
        private String intro;
        private String logo;
        /**
         * Unlike the top-level int status, this status is kept as text.
         */
        private String status;
        private String gzwids;
        /**
         * Null when the key is missing from the JSON, so callers must check before iterating.
         */
        private List<GmsBean> gms;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(String goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGzwids() {
            return gzwids;
        }

        public void setGzwids(String gzwids) {
            this.gzwids = gzwids;
        }

        public List<GmsBean> getGms() {
            return gms;
        }

        public void setGms(List<GmsBean> gms) {
            this.gms = gms;
        }

        /**
         * One specification of the goods, with its own id, name, stock count and market price.
         */
        public static class GmsBean {
            private String id;
            private String name;
            /**
             * Stock and price are strings, so EditGoodsActivity passes the typed text, for example
             * "12" and "9.50", without parsing it.
             */
            private String stock;
            private String market_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }
    }
}
