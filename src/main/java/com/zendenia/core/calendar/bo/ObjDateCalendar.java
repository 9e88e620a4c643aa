package com.zendenia.core.calendar.bo;

/**
 * Calendar made of dates.
 */
public class ObjDateCalendar {
}
