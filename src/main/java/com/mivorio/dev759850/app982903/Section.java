package com.mivorio.dev759850.app982903;

/**
 * One entry of the home list: the title shown and the uri of its image (an asset or a remote
 * icon).
 */
public class Section {
    /**
     * Both fields are set only by the constructor, so a Section never changes.
     */
    private String title;
    private String imageUri;

    public Section(String title, String imageUri) {
        this.title = title;
        this.imageUri = imageUri;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUri() {
        return imageUri;
    }
}//class
