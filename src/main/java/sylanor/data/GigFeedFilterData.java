package sylanor.data;

/**
 * Unlike the records above, this class does not implement Serializable. Its fields have package
 * access, so other classes in sylanor.data can change them without going through the setters.
 */
public class GigFeedFilterData {
    String filterName;
    int main_image;
    int land_image;
    int main_land_image;

    public GigFeedFilterData(String filterName, int main_image, int land_image, int main_land_image) {
        this.filterName = filterName;
        this.main_image = main_image;
        this.land_image = land_image;
        this.main_land_image = main_land_image;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getMain_image() {
        return main_image;
    }

    public void setMain_image(int main_image) {
        this.main_image = main_image;
    }

    public int getLand_image() {
        return land_image;
    }

    public void setLand_image(int land_image) {
        this.land_image = land_image;
    }

    public int getMain_land_image() {
        return main_land_image;
    }

    public void setMain_land_image(int main_land_image) {
        this.main_land_image = main_land_image;
    }
}
