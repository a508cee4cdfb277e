/*
 * Empty subclass of the AndroidX FileProvider, adding no behavior of its own.
 */
package com.calbetor;

public class MetFileManagerProvider extends androidx.core.content.FileProvider{

}
