package com.ws.rzhd.txdb;

/**
 * 分类页回退：按 id 重新加载该级
 */
public interface BreakPage {
    void get_type_id(String type_id, String name);
}
