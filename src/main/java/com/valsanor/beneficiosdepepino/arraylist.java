/*
 * Holds one list entry: an id, a title, body text, an image URL and a video URL. The constructor
 * sets every field, and only getters read them afterwards.
 */
package com.valsanor.beneficiosdepepino;

public class arraylist {

	private String Title;
	private String Content;
	private String Image;
	private String Video;
	private int id;

	public arraylist(int id, String Title, String Content, String Image, String Video) {
		this.id = id;
		this.Title = Title;
		this.Content = Content;
		this.Image = Image;
		this.Video = Video;
	}
	public int getId() {
		return id;
	}
	public String getTitle() {
		return Title;
	}
	public String getContent() {
		return Content;
	}
	public String getImage() {
		return Image;
	}
	public String getVideo() {
		return Video;
	}

}
