// Stand-in for Meta Audience Network MediaView (type only).
package com.facebook.ads;

public class MediaView {
}
