package com.zalbetia.digital.mobilesdk;

/**
 * Names one collected datum.
 */
interface CollectorContract {
}
