/*
 * Exception raised when a code-200 Response carries null data.
 */
package com.zennovex.db1.common.vm

class NoDataException : Exception("Data is required but got null.")
