/*
 * Empty result type; it declares no fields for parsed data to fill.
 */
package com.fz.lib.lib_grade.chisheng.response;

public class QaResult {
}
