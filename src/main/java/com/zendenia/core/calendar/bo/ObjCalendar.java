package com.zendenia.core.calendar.bo;

/**
 * Calendar of a workflow.
 */
public class ObjCalendar {
}
