/*
 * Lookup that maps a list position to a group name and a long group id.
 */
package com.valbetia.egg.group;

/**
 * 定义查找
 */

public interface GroupLookup {

    String getGroupName(int position);

    long getGroupId(int position);

}
