package com.Cyvevel.Lernen.Mit.Dialogen.Model;

/**
 * One page of a story: its HTML text and the ids of its picture and its raw sound.
 */
public class StorytellingModel {
    private final String storyText;
    private final int storyImage;
    private final int storySound;

    public StorytellingModel(String storyText, int storyImage, int storySound) {
        this.storyText = storyText;
        this.storyImage = storyImage;
        this.storySound = storySound;
    }

    public String getStoryText() {
        return storyText;
    }

    public int getStoryImage() {
        return storyImage;
    }

    public int getStorySound() {
        return storySound;
    }
}
