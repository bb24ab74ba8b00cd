<?xml version="1.0" encoding="UTF-8"?>
<!-- Help set of the migration tool: its navigators in order; the third is Search. -->
<helpset title="Migration Tool Help">
  <navigator label="Contents" page="contents.htm"/>
  <navigator label="Index" page="index.htm"/>
  <navigator label="Search" page="search.htm"/>
</helpset>
