/*
 * Plain stand-in for the EJS runtime's video-capture tool, which is not rebuilt here. The
 * simulation creates it and records nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
